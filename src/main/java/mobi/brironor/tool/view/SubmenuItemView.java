package mobi.brironor.tool.view;

/**
 * Kept in the tag of a submenu page: the page that it shows, so that a recycled view is reused
 * only for that page.
 */
public class SubmenuItemView {

	private int page;

	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
}
