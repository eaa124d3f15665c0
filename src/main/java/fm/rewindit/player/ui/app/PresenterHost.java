/*
 * Contract an activity meets to supply its view and its presenter; ViewNotAttachedException
 * reports a view used before attach or after it has gone.
 */
package fm.rewindit.player.ui.app;

interface PresenterHost<V extends AppView> {

    V getAppView();

    Presenter<V> getPresenter();

    class ViewNotAttachedException extends IllegalStateException {
        ViewNotAttachedException() {
            super("The view was not attached when invoked.");
        }
    }
}
