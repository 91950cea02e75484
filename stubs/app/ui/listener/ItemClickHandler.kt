// The names app.dispatch3.CallbackDispatcher gives BRVAH's click listeners (stand-ins in
// stubs/com/chad): ItemClickHandler is OnItemChildClickListener, and ActionDispatcher is
// OnItemClickListener. The shrunk library gave both interfaces' methods one name, so the
// dispatcher implements the click once and an item click reaches the same method.
package app.ui.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

typealias ItemClickHandler = OnItemChildClickListener

interface ActionDispatcher : OnItemClickListener, OnItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        onItemChildClick(adapter, view, position)
}
