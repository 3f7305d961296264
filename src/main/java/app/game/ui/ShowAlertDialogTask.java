/*
 * Shows whatever dialog GameState.alertDialog holds when the task runs.
 */
package app.game.ui;

public final class ShowAlertDialogTask implements Runnable {
    @Override
    public void run() {
        GameState.alertDialog.show();
    }
}
