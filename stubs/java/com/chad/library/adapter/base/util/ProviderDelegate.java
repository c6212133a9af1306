// Stand-in for BaseRecyclerViewAdapterHelper 2.x's provider registry of MultipleItemRvAdapter.
package com.chad.library.adapter.base.util;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/** Item providers keyed by their view type. */
public class ProviderDelegate {
    private final SparseArray<BaseItemProvider> providers = new SparseArray<BaseItemProvider>();

    public void registerProvider(BaseItemProvider provider) {
        // Registering a second provider with the same view type replaces the first one here; the
        // real registry keeps the first.
        providers.put(provider.viewType(), provider);
    }

    public BaseItemProvider getProvider(int viewType) {
        return providers.get(viewType);
    }
}
