/*
 * Counts the entries listed under an asset folder path.
 */
package mobi.brironor.tool;

import android.content.Context;
import android.content.res.AssetManager;

public class FileTool {

	 public   int getFileNum(String filePath,Context c)   
	    {   
	        int fileNum = 0 ;   
	        AssetManager assetManager = c.getAssets();    
	        try {    
	              fileNum = assetManager.list(filePath).length;    
	                 
	        } catch (Exception e){    
	            e.printStackTrace();    
	        }   
	        return fileNum ;   
	    }   
}
