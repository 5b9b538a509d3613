package mobi.brironor.tool.view;

/**
 * Kept in the tag of a submenu page; the page's blocks are built once, so it holds nothing.
 */
public class SubmenuItemView {

}
