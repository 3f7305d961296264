/*
 * Gives Kotlin callers extension and top-level forms of the static helpers in UiExtensionsKt. Each
 * function only forwards its arguments. The JvmName annotations give the top-level overloads
 * separate JVM names. Without them, those overloads would clash with the extension forms, which
 * compile to static methods with the same parameter lists.
 */
@file:JvmName("UiExtensions")

package app.ui.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

// Kotlin extension forms of the statics in UiExtensionsKt, for the Kotlin screens.

fun <V : View> V.runOrHide(visible: Boolean, block: V.() -> Unit) =
    UiExtensionsKt.runOrHide(this, visible) { @Suppress("UNCHECKED_CAST") (it as V).block() }

/**
 * The lambda casts the View it receives back to V, unchecked, so the receiver block can use the
 * caller's subtype.
 */
fun <V : View> V.setOnClickListenerOrHide(visible: Boolean, block: V.() -> Unit) =
    UiExtensionsKt.setOnClickListenerOrHide(this, visible) { @Suppress("UNCHECKED_CAST") (it as V).block() }

@JvmName("runOrHideView")
fun runOrHide(view: View, visible: Boolean, block: (View) -> Unit) =
    UiExtensionsKt.runOrHide(view, visible) { block(it) }

@JvmName("setOnClickListenerOrHideView")
fun setOnClickListenerOrHide(view: View, visible: Boolean, block: (View) -> Unit) =
    UiExtensionsKt.setOnClickListenerOrHide(view, visible) { block(it) }

@JvmName("showCustomDialogOf")
fun showCustomDialog(builder: AlertDialog.Builder) = UiExtensionsKt.showCustomDialog(builder)

fun Context.showMessage(message: String) = UiExtensionsKt.showMessage(this, message)

@JvmName("showMessageIn")
fun showMessage(context: Context, message: String) = UiExtensionsKt.showMessage(context, message)

fun Context.showMessageById(messageId: Int) = UiExtensionsKt.showMessageById(this, messageId)

fun Context.getColorCompat(colorRes: Int) = UiExtensionsKt.getColorCompat(this, colorRes)

fun View.getViewColorCompat(colorRes: Int) = UiExtensionsKt.getViewColorCompat(this, colorRes)

fun Context.dpToPx(dp: Float) = UiExtensionsKt.dpToPx(this, dp)

fun View.viewDpToPx(dp: Float) = UiExtensionsKt.viewDpToPx(this, dp)

fun Context.spToPx(sp: Float) = UiExtensionsKt.spToPx(this, sp)

fun AlertDialog.Builder.showCustomDialog() = UiExtensionsKt.showCustomDialog(this)

/**
 * Returns the dialog, so it can be chained after create() as the dialog fragments do.
 */
fun AlertDialog.applySpyBackground(): AlertDialog = UiExtensionsKt.applySpyBackground(this)

fun View.animateFastScaleUpAndDown() = UiExtensionsKt.animateFastScaleUpAndDown(this)
