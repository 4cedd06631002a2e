/*
 * Loads the category list for the chooser. loadCategories raises loading and queues a
 * getCategories call, and ViewModelApiListener kind 0 later posts the answer to categories and
 * clears loading.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soltania.inshort.api.RetrofitClient;
import com.soltania.inshort.model.ResponseData;

import app.network.ApiCallback;
import app.network.ApiServicesHolderB;

/** The categories for the chooser. */
public class CategoryViewModel extends ViewModel {
    public final MutableLiveData<ResponseData> categories = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final ApiServicesHolderB repository = new ApiServicesHolderB();

    public CategoryViewModel() {
        repository.services = RetrofitClient.getApiServices();
    }

    public void loadCategories() {
        loading.setValue(true);
        // Kind 0 tells the listener to use this model's fields. The second number belongs to
        // ApiCallback and is separate from the listener's kind.
        repository.services.getCategories().enqueue(new ApiCallback(new ViewModelApiListener(this, 0), 1));
    }
}
