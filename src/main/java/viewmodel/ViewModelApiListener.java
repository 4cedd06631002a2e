package viewmodel;

import android.util.Log;

import com.soltania.inshort.api.ApiListener;
import com.soltania.inshort.model.ResponseData;

/**
 * Hands an API answer to its view model. The kind names the request: 0 the chooser's
 * categories, 1 the news, 2 the ad record, 3 FeedActivity's news, 4 the Home tab's categories,
 * 5 the stories. Values are posted, as the answer may come on a network thread.
 */
public final class ViewModelApiListener implements ApiListener {
    public final Object viewModel;
    public final int kind;

    public ViewModelApiListener(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        switch (kind) {
            case 0: ((CategoryViewModel) viewModel).categories.postValue(responseData); break;
            case 1: ((FeedViewModel) viewModel).data.postValue(responseData); break;
            case 2: ((HomeViewModel) viewModel).adsData.postValue(responseData); break;
            case 3: ((FeedViewModel) viewModel).articlesData.postValue(responseData); break;
            default: ((NewsViewModel) viewModel).data.postValue(responseData); break;
        }
    }

    @Override
    public void onFailure(String message) {
        Log.d("myApp24", "onFailure: " + message);
    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0: ((CategoryViewModel) viewModel).loading.postValue(false); break;
            case 1: ((FeedViewModel) viewModel).loading.postValue(false); break;
            case 2: ((HomeViewModel) viewModel).isLoading.postValue(false); break;
            case 4: ((NewsViewModel) viewModel).loading.postValue(false); break;
            default: break;
        }
    }
}
