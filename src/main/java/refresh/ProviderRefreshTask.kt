/*
 * A Runnable that, when run, finds the container's current row in the provider's adapter and asks
 * that row to rebind.
 */
package refresh

import items.ItemTypeProvider
import provider.ItemProvider

/**
 * Redraws the feed row of a container whose data a provider has just replaced. Posted to the list,
 * so the change is announced after the current layout pass. kind only tells which provider posts
 * it (1 song lists, 2 subscribed artists, 4 genres).
 */
class ProviderRefreshTask(
    private val provider: ItemProvider<ItemTypeProvider>,
    kind: Int,
    private val container: ItemTypeProvider
) : Runnable {
    override fun run() {
        // Does nothing once the provider is no longer attached to an adapter.
        val adapter = provider.adapter ?: return
        // indexOf matches by equals, so the row is found wherever the container now sits.
        adapter.notifyItemChanged(adapter.data.indexOf(container))
    }
}
