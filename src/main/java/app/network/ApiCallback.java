/*
 * Adapts the outcome of a Retrofit call to an ApiListener, choosing the message text and logging
 * by an integer kind. onResponse counts a reply as success only when it is a 2xx with a non-null
 * body, and passes that body, cast to ResponseData, to onSuccess; otherwise it sends onFailure a
 * fixed message that names the request. onFailure handles transport errors by forwarding the
 * throwable's message. In every branch of both methods, onFinish follows the success or failure
 * call, so the listener gets one outcome and then one finish per invocation.
 */
package app.network;

import android.util.Log;

import com.soltania.inshort.api.ApiListener;
import com.soltania.inshort.model.ResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Retrofit callback that forwards results to an ApiListener; kind selects the request type
public final class ApiCallback implements Callback {

    /**
     * Selects the branch: 0 is ads, 1 categories, 2 news and 3 quiz, and any other value, such as
     * 4 or -1, is handled as stories.
     */
    public final int kind;
    public final ApiListener apiListener;

    // Constructor with kind parameter to decide request type
    public ApiCallback(ApiListener apiListener, int kind) {
        this.kind = kind;
        this.apiListener = apiListener;
    }

    /**
     * Retrofit also calls this for HTTP error statuses, so a 404 arrives here with isSuccessful
     * false and reaches the listener through onFailure with the fixed message.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                // GET ADS
                if (response.isSuccessful() && response.body() != null) {
                    // The body must be a ResponseData, because any other type makes the cast throw
                    // before onFinish runs.
                    apiListener.onSuccess((ResponseData) response.body());
                    Log.d("myApp24", "onResponse: get ads success");
                } else {
                    apiListener.onFailure("Failed to get ads.");
                    Log.d("myApp24", "onResponse: get ads failed");
                }
                apiListener.onFinish();
                break;

            case 1:
                // GET CATEGORIES
                if (response.isSuccessful() && response.body() != null) {
                    apiListener.onSuccess((ResponseData) response.body());
                } else {
                    apiListener.onFailure("Failed to get categories.");
                }
                apiListener.onFinish();
                break;

            case 2:
                // GET NEWS
                if (response.isSuccessful() && response.body() != null) {
                    apiListener.onSuccess((ResponseData) response.body());
                } else {
                    apiListener.onFailure("Failed to get news.");
                }
                apiListener.onFinish();
                break;

            case 3:
                // GET QUIZ
                if (response.isSuccessful() && response.body() != null) {
                    apiListener.onSuccess((ResponseData) response.body());
                } else {
                    apiListener.onFailure("Failed to get quiz.");
                }
                apiListener.onFinish();
                break;

            // Reached for any kind outside 0 to 3, so an unexpected value is reported as a stories
            // request.
            default:
                // GET STORIES
                if (response.isSuccessful() && response.body() != null) {
                    apiListener.onSuccess((ResponseData) response.body());
                    Log.d("myApp24", "onResponse: we got stories from repo " + response.body());
                } else {
                    apiListener.onFailure("Failed to get stories.");
                    Log.d("myApp24", "failed repo: we got stories from repo " + response.body());
                }
                apiListener.onFinish();
                break;
        }
    }

    /**
     * Runs when no HTTP response arrived, for example on a network error, and the throwable's
     * message, which may be null, is forwarded unchanged.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0:
                // GET ADS
                apiListener.onFailure(t.getMessage());
                apiListener.onFinish();
                Log.d("myApp24", "onResponse: get ads error: " + t.getMessage());
                break;

            case 1:
                // GET CATEGORIES
                apiListener.onFailure(t.getMessage());
                apiListener.onFinish();
                break;

            case 2:
                // GET NEWS
                apiListener.onFailure(t.getMessage());
                apiListener.onFinish();
                break;

            case 3:
                // GET QUIZ
                apiListener.onFailure(t.getMessage());
                apiListener.onFinish();
                break;
            default:
                apiListener.onFailure(t.getMessage());
                apiListener.onFinish();
                Log.d("myApp24", "onResponse: error repo " + t.getMessage());
                break;
        }
    }
}
