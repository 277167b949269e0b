/*
 * Holds the results of certification requests and uploads image files. Each field is an
 * ObservableLiveData, so each value set on it reaches a single observer once. uploadFile builds a
 * multipart request and subscribes an observer that, on code 200, stores the returned string in
 * uploadedUrl. AgreementObserver, AgencyParamsObserver and QualificationObserver fill agreement,
 * agencyParams and qualification in the same way.
 */
package viewmodel;

import com.quick.business.base.BaseResponse;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.login.bean.AgreementBean;
import com.quick.business.ui.mine.bean.QualificationBean;

import java.io.File;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import observer.BaseResultObserver;

public final class CertificationViewModel extends BaseViewModel {
    public ObservableLiveData<String> uploadedUrl = new ObservableLiveData<>();
    public ObservableLiveData<Boolean> agencySaved = new ObservableLiveData<>();
    public ObservableLiveData<String> licenseUrl;
    public ObservableLiveData<String> idCardNationalUrl;
    public ObservableLiveData<String> idCardPortraitUrl;
    public ObservableLiveData<AgreementBean> agreement;
    public ObservableLiveData<Boolean> qualificationSaved;
    public ObservableLiveData<AgencyParamsBean> agencyParams = new ObservableLiveData<>();
    public ObservableLiveData<QualificationBean> qualification = new ObservableLiveData<>();

    public CertificationViewModel() {
        this.licenseUrl = new ObservableLiveData<>();
        this.idCardNationalUrl = new ObservableLiveData<>();
        this.idCardPortraitUrl = new ObservableLiveData<>();
        this.agreement = new ObservableLiveData<>();
        this.qualificationSaved = new ObservableLiveData<>();
    }

    /**
     * type is sent as a text form field next to a part named "file" that carries the file's own
     * name; setSubscribe and apiService are inherited from BaseViewModel.
     */
    public final void uploadFile(File file, int type) {
        // The file's bytes form the part body, labelled with the multipart/form-data media type.
        RequestBody create = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder part = new MultipartBody.Builder();
        part.addFormDataPart("type", "" + type);
        part.addPart(MultipartBody.Part.createFormData("file", file.getName(), create));
        setSubscribe(apiService.uploadImage(part.build()), new BaseResultObserver() {
            @Override // observer.BaseResultObserver
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                super.handleResponse(baseResponse);
                // Any other code leaves uploadedUrl unchanged, so its observers hear nothing,
                // while handleResponse still runs for every response.
                if (baseResponse.getCode() == 200) {
                    CertificationViewModel.this.uploadedUrl.setValue((String) baseResponse.getData());
                }
            }
        });
    }


}
