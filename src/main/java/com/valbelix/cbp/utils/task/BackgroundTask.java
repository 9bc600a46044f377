package com.valbelix.cbp.utils.task;

import android.os.AsyncTask;

import app.remote.management.TaskCallback;

public class BackgroundTask extends AsyncTask<Void, String, Void> {
    private TaskCallback callback;

    public int getStatusOrdinal(){
        return super.getStatus().ordinal();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        callback.onStart();
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected Void doInBackground(Void... nothing) {

        callback.runInBackground();
        return null;
    }

    @Override
    protected void onPostExecute(Void none) {
        super.onPostExecute(none);

        callback.onFinish();
    }

    public void start(TaskCallback callback){
        this.callback = callback;

        this.execute(new Void[]{null});
    }

    public void stop(){
        this.cancel(true);
    }

}
