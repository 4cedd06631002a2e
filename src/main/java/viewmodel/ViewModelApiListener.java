package viewmodel;

import android.util.Log;

import com.soltania.inshort.api.ApiListener;
import com.soltania.inshort.model.ResponseData;

/**
 * Hands an API answer to the view model in b. The kind names the request: 0 the chooser's
 * categories, 1 the news, 2 the ad record, 3 FeedActivity's news, 4 the Home tab's categories,
 * 5 the stories. Values are posted, as the answer may come on a network thread.
 */
public final class ViewModelApiListener implements ApiListener {
    public final Object b;
    public final int kind;

    public ViewModelApiListener(Object viewModel, int kind) {
        this.b = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        switch (kind) {
            case 0: ((CategoryViewModel) b).categories.postValue(responseData); break;
            case 1: ((FeedViewModel) b).data.postValue(responseData); break;
            case 2: ((HomeViewModel) b).adsData.postValue(responseData); break;
            case 3: ((FeedViewModel) b).articlesData.postValue(responseData); break;
            default: ((NewsViewModel) b).data.postValue(responseData); break;
        }
    }

    @Override
    public void onFailure(String message) {
        Log.d("myApp24", "onFailure: " + message);
    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0: ((CategoryViewModel) b).loading.postValue(false); break;
            case 1: ((FeedViewModel) b).loading.postValue(false); break;
            case 2: ((HomeViewModel) b).isLoading.postValue(false); break;
            case 4: ((NewsViewModel) b).loading.postValue(false); break;
            default: break;
        }
    }
}
