/*
 * Holds the title, picture, score, grade image and star text of one difficulty row in the main
 * menu, where a passed first level shows a score of 100.
 */
package mobi.brironor.tool.view;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one main menu row, kept in the row's tag.
 */
public class MainMenuItemView {

	private TextView title;
	private ImageView image;
	private TextView score;
	private ImageView grade;
	/**
	 * Shows stars earned over the difficulty's total, for example 0/9 for the hardest when new.
	 */
	private TextView starNum;
	
	
	public TextView getTitle() {
		return title;
	}
	public void setTitle(TextView title) {
		this.title = title;
	}
	public ImageView getImage() {
		return image;
	}
	public void setImage(ImageView image) {
		this.image = image;
	}
	public TextView getScore() {
		return score;
	}
	public void setScore(TextView score) {
		this.score = score;
	}
	public ImageView getGrade() {
		return grade;
	}
	public void setGrade(ImageView grade) {
		this.grade = grade;
	}
	public TextView getStarNum() {
		return starNum;
	}
	public void setStarNum(TextView starNum) {
		this.starNum = starNum;
	}
	
}
