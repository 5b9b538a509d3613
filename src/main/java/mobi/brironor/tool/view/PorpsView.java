/*
 * A grid view that behaves like a plain GridView, since its constructor only passes its arguments
 * to the superclass.
 */
package mobi.brironor.tool.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.GridView;

public class PorpsView extends GridView {

	private final String namespace = "http://attrs.example";

	private Paint mPaint;
	private int resourceId = 0;
	private String mStr;

	private Context mContext;

	/**
	 * This two-argument form is the constructor that Android's layout inflater calls when the view
	 * is declared in XML.
	 */
	public PorpsView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

}
