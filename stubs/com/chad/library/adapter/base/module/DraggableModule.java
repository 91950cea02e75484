// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): DraggableModule,
// the marker an adapter implements to get a BaseDraggableModule (getDraggableModule()).
package com.chad.library.adapter.base.module;

/**
 * This interface is empty here. The library's interface declares a default
 * addDraggableModule(adapter) that builds the module.
 */
public interface DraggableModule {
}
