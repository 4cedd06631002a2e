/*
 * Fetches the same getNews endpoint for two consumers. load raises loading and lands the answer in
 * data through listener kind 1, while loadArticles lands it in articlesData through kind 3.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soltania.inshort.api.RetrofitClient;
import com.soltania.inshort.model.ResponseData;

import app.network.ApiCallback;
import app.network.ApiServicesHolderB;

/** The news: data for the Home and Explore tabs, articlesData for FeedActivity. */
public class FeedViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<ResponseData> data = new MutableLiveData<>();
    public final MutableLiveData<ResponseData> articlesData = new MutableLiveData<>();
    public final ApiServicesHolderB repository = new ApiServicesHolderB();

    public FeedViewModel() {
        repository.services = RetrofitClient.getApiServices();
    }

    public void load() {
        loading.setValue(true);
        repository.services.getNews().enqueue(new ApiCallback(new ViewModelApiListener(this, 1), 2));
    }

    /**
     * Loading is not raised here, and the listener's onFinish does nothing for kind 3, so this
     * request leaves the loading flag untouched.
     */
    public void loadArticles() {
        repository.services.getNews().enqueue(new ApiCallback(new ViewModelApiListener(this, 3), 2));
    }
}
