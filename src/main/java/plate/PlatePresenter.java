package plate;

import androidx.annotation.NonNull;

import com.daldario.apicommunityserver.model.CommunityTopPlate;
import com.daldario.oilnet.model.BaseListResponse;
import com.veltarel.publish.presenter.IPublishStatusView;

import java.util.List;

import community.api.CommunityRequests;
import headers.ApiAsyncSuccessResponse;
import headers.ApiCallback;
import headers.ApiResponse;
import headers.ApiSuccessResponse;
import org.veltarel.net.CallRequest;

/**
 * Loads the plates a post can be published to and hands them to the publish screens; release()
 * cancels a pending request and drops the screen.
 */
public class PlatePresenter {

    public IPublishStatusView view;
    public CallRequest<BaseListResponse<CommunityTopPlate>> request;

    public PlatePresenter(IPublishStatusView view) {
        this.view = view;
    }

    public void requestPlateList() {
        request = CommunityRequests.INSTANCE.getPlateList(new ApiCallback<BaseListResponse<CommunityTopPlate>>() {
            @Override
            public void onResult(@NonNull ApiResponse<BaseListResponse<CommunityTopPlate>> response) {
                // The worker thread's early copy of a success is not the screen's.
                if (view == null || response instanceof ApiAsyncSuccessResponse) {
                    return;
                }
                List<CommunityTopPlate> plates = response instanceof ApiSuccessResponse && response.getData() != null
                        ? response.getData().getData() : null;
                if (plates != null && !plates.isEmpty()) {
                    view.onPublishPlateList(plates);
                } else {
                    view.onPublishPlateEmpty();
                }
            }
        });
    }

    public void release() {
        view = null;
        if (request != null) {
            request.cancel();
        }
    }
}
