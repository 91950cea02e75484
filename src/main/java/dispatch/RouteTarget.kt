/*
 * Checks the config request's Resource against the installed app. When the notice demands an
 * update, it builds and shows a ConfirmDialog whose positive action is a MarketRedirectAction
 * bound to that notice.
 */
package dispatch

import app.listener.ConfirmDialog
import app.util2.MarketRedirectAction
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.AppConfigInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.MainActivity

/**
 * Result of the app config request made at start. A forced update notice (isFocre 1) whose
 * lastVersion is not the installed version asks the user to update; confirming opens the store
 * through MarketRedirectAction. The dialog can't be cancelled. Anything else shows nothing.
 */
class RouteTarget(private val activity: MainActivity) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        if (resource.code != 1) return
        // The cast assumes the data is an AppConfigInfo; a missing notice ends the call here.
        val notice = (resource.data as AppConfigInfo).notice ?: return
        // This looks up the app's own package, so the package info exists. versionName can still
        // be null, and null never equals a non-empty lastVersion.
        val installed = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        // A plain string equality test: any difference shows the dialog, even when lastVersion is
        // older than the installed version.
        if (notice.isFocre != 1 || notice.lastVersion.isNullOrEmpty() || notice.lastVersion == installed) return
        val dialog = ConfirmDialog.ConfirmDialogBuilder(activity)
            .setTitle(notice.title)
            .setMessage(notice.desc)
            .setPositiveText(activity.getString(R.string.dialog_ok))
            .setOnPositive(MarketRedirectAction(activity, notice))
            .build()
        // Set on the built dialog before show, so the back key and taps outside it do not dismiss
        // it.
        dialog.setCancelable(false)
        dialog.show()
    }
}
