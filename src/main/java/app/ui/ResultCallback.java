package app.ui;

public interface ResultCallback {
    public void onResult(int async, Object object);
}
