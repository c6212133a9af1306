package app.valrelin.a15912.view.guiderTalking;

/**
 * Interface of a view of a given type.
 * This interface should be implemented by the view that
 * has a specific data type.
 * 
 * @param <D> the type of the data object
 * @param <P> the type of the data parameters
 * @param <V> the generic type use for the data items of a list
 */
public  interface TypedPagedDataView<D, P, V> extends PagedDataView<V>{
	/**
	 * Adds hooks for the request parameters P and the whole data object D, on top of the list
	 * items.
	 */
	public void onParamsChanged(P params);
	public void onDataChanged(D data);
}
