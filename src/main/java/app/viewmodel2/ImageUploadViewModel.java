/*
 * Uploads local image files one by one as multipart requests. Each successful upload appends the
 * returned url to the caller's successFilePaths and starts the next index, so that one list is
 * shared by the whole chain; after the last file the urls, joined by commas, go to uploadedUrl.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;
import com.quick.business.base.BaseViewModel;


import java.io.File;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import observer.BaseResultObserver;

import viewmodel.ObservableLiveData;

public final class ImageUploadViewModel extends BaseViewModel {
    public ObservableLiveData<String> uploadedUrl = new ObservableLiveData<>();
    public ObservableLiveData<Boolean> uploadSuccess = new ObservableLiveData<>();

    public ImageUploadViewModel() {
    }

    // Uploads the files one after another; after the last one the returned urls are published joined by commas
    public final void uploadImages(List<String> filePaths, int type, int index, List<String> successFilePaths) {
        // filePaths must hold at least index + 1 entries, or get throws IndexOutOfBoundsException;
        // a call with index 0 and an empty, mutable successFilePaths uploads the whole list.
        File file = new File(filePaths.get(index));
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The type goes as a decimal text field, and the file as a part named file carrying its
        // own file name.
        builder.addFormDataPart("type", type + "");
        builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), fileBody));
        MultipartBody multiBody = builder.build();
        BaseViewModel.setSubscribe(this.apiService.uploadImage(multiBody), new BaseResultObserver() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                super.handleResponse(response);
                if (response.getCode() == 200) {
                    // A non-200 code stops the chain: later files are not sent and uploadedUrl is
                    // not set.
                    if (index == filePaths.size() - 1) {
                        successFilePaths.add((String) response.getData());
                        int size = successFilePaths.size();
                        StringBuilder joined = new StringBuilder();
                        for (int i = 0; i < size; i++) {
                            // Commas go between entries only: returned urls u1, u2, u3 give
                            // "u1,u2,u3"; entries already in successFilePaths before the first
                            // call come first.
                            joined.append(successFilePaths.size() - 1 > i
                                    ? successFilePaths.get(i) + ","
                                    : successFilePaths.get(i));
                        }

                        ImageUploadViewModel.this.uploadedUrl.setValue(joined.toString());
                    } else {
                        successFilePaths.add((String) response.getData());
                        ImageUploadViewModel.this.uploadImages(filePaths, type, index + 1, successFilePaths);
                    }
                }

            }
        });
    }
}
