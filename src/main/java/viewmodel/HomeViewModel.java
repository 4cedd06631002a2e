/*
 * Holds the home screen's ad record and a loading flag and only wires the API services. A
 * ViewModelApiListener with kind 2 posts the answer into adsData and clears isLoading.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soltania.inshort.api.RetrofitClient;
import com.soltania.inshort.model.ResponseData;

import app.network.ApiServicesHolderB;

/** The home screen's ad record; HomeActivity makes the request. */
public class HomeViewModel extends ViewModel {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<ResponseData> adsData = new MutableLiveData<>();
    public final ApiServicesHolderB repository = new ApiServicesHolderB();

    public HomeViewModel() {
        repository.services = RetrofitClient.getApiServices();
    }
}
