/*
 * Builds a Handler for a looper, asynchronous when asked, reaching createAsync or the hidden async
 * constructor by reflection. At load time main keeps the result of a three-argument a call on an
 * async main-looper handler, or null if building it throws.
 */
@file:JvmName("c")

package r.a.y0

import android.os.Build
import android.os.Handler
import android.os.Looper

fun a(looper: Looper, async: Boolean): Handler {
    return if (async) {
        when {
            // Handler.createAsync is public from API 28; older versions only have the three-argument constructor
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
            else -> try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Without that constructor the handler stays synchronous.
                Handler(looper)
            }
        }
    } else Handler(looper)
}

private val main: b? =
    runCatching { a(a(Looper.getMainLooper(), true), null, false) }
        .getOrNull()
