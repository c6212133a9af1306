package app.valrelin.a15912.view.guiderTalking;

import java.util.List;

/**
 * Interface of a generic view.
 * This interface should be implemented by the view that holds a list of paged data.
 * 
 * @param <V> the type of data items in the list
 */
public  interface PagedDataView<V> {
	/**
	 * Called with the new page number when paging moves. Items arrive through showItems for a
	 * batch or showItem for one position.
	 */
	public void onPageChanged(int pageNo);
	public void showItems(final List<V> dynamicBeans, int nClear);
	public void showItem(V item, int index );
}
