/*
 * Declares one POST call that sends a caller-built request body for an order, with the order
 * number filled into the path.
 */
package app.api;

import com.torsavio.module.basecommon.http.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OrderApi {

	@POST("v1/orders/{orderNo}/tape")
	Observable<HttpResult<String>> reportOrderTape(
			@Path("orderNo") String orderNo,
			@Body RequestBody body
	);
}
