package app.remote.management;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;

/** For calls whose answer nobody waits for: the response and the failure are both let go. */
public class IgnoringHttpCallback implements HTTPCallback {
    @Override
    public void onFailure(HTTPException exception) {
    }

    @Override
    public void onResponse(HTTPResponse response) {
    }
}
