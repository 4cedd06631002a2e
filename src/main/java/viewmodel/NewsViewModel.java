package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soltania.inshort.api.RetrofitClient;
import com.soltania.inshort.model.ResponseData;

import app.network.ApiCallback;
import app.network.ApiServicesHolderB;

/**
 * The Home tab's instance (scoped to the activity) loads the categories; the Explore tab's own
 * instance (scoped to its fragment) loads the stories into its data.
 */
public class NewsViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<ResponseData> data = new MutableLiveData<>();
    public final ApiServicesHolderB repository = new ApiServicesHolderB();

    public NewsViewModel() {
        repository.services = RetrofitClient.getApiServices();
    }

    public void load() {
        loading.setValue(true);
        repository.services.getCategories().enqueue(new ApiCallback(new ViewModelApiListener(this, 4), 1));
    }

    public void loadStories() {
        repository.services.getStories().enqueue(new ApiCallback(new ViewModelApiListener(this, 5), 4));
    }
}
