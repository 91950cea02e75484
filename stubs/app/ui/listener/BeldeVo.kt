// Stand-in for DslTabLayout's ViewPagerDelegate, which the app names app.ui.listener.BeldeVo: what
// the tab layout asks of a linked pager (implemented by app.beldevo.ViewPagerBeldeVo).
package app.ui.listener

interface BeldeVo {
    fun scrollToPage(fromPage: Int, toPage: Int, animate: Boolean)

    fun getCurrentPosition(): Int
}
