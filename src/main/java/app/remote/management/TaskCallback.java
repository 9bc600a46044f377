package app.remote.management;

/**
 * The steps of a BackgroundTask, named as AsyncTask names them: doInBackground off the main thread,
 * then onPostExecute on it. BackgroundTask calls them as runInBackground and onFinish, with onStart
 * before both.
 */
public interface TaskCallback {
    void doInBackground();

    void onPostExecute();

    void onCancelled();

    default void onStart() {
    }

    default void runInBackground() {
        doInBackground();
    }

    default void onFinish() {
        onPostExecute();
    }
}
