package app.api;

import com.torsavio.module.basecommon.http.HttpResult;

import g.a.q;

import j.d0;

import m.y.l_2;
import m.y.p;

public interface OrderApi {

	/**
	 * The orderNo name appears in both the path template and the first argument's tag; keep the
	 * two spellings the same.
	 */
	@l_2("v1/orders/{orderNo}/tape")
	q<HttpResult<String>> fetchOrderTape(
			@p("orderNo") String orderNo,
			@m.y.a d0 body
	);
}
