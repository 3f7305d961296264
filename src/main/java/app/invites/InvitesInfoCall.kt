/*
 * Fetches invite info for request.id with a blocking HTTP GET and parses the JSON body with Gson
 * into an InviteInfo. The call blocks its thread, and Android rejects network access on the main
 * thread.
 */
package app.invites

import android.net.Uri
import app.invite.InviteInfo
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

class InvitesInfoCall(private val request: InviteFriendPresenter) : Callable<InviteInfo>{

    override fun call(): InviteInfo {
        val builtUri = Uri.parse("https://invites.example/v1/api/invites_info")
            .buildUpon()
                .appendQueryParameter("id", request.id)
            .build()
        val connection = URL(builtUri.toString()).openConnection() as HttpURLConnection
        try {
            // For HTTP error statuses HttpURLConnection throws an IOException here, which
            // propagates out of call().
            val inputStream = connection.inputStream
            val result = inputStream.bufferedReader().use { it.readText() }
            val inviteInfo = Gson().fromJson(result, InviteInfo::class.java)
            return inviteInfo
        } finally {
            // The stream is closed above and the connection let go, whether or not it failed.
            connection.disconnect()
        }
    }

}
