/*
 * Stand-in for Amazon's in-app purchasing service, which is not served here. It answers the
 * registered listener on the main thread, as the real service does, and answers unpaid. Only a
 * test's own call fills paid (purchase succeeds, purchase updates report the SKU owned),
 * cancelled (its receipt is cancelled) or withdrawn (product data reports it unavailable), or
 * clears supported (every answer is NOT_SUPPORTED). Purchase updates always hold every receipt.
 */
package com.amazon.device.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PurchasingService {
    public static final Set<String> paid = new HashSet<String>();
    public static final Set<String> cancelled = new HashSet<String>();
    public static final Set<String> withdrawn = new HashSet<String>();
    public static boolean supported = true;
    private static PurchasingListener listener;

    public static void registerListener(Context context, PurchasingListener purchasingListener) {
        listener = purchasingListener;
    }

    public static void getUserData() {
        UserDataResponse response = new UserDataResponse(supported
                ? UserDataResponse.RequestStatus.SUCCESSFUL : UserDataResponse.RequestStatus.NOT_SUPPORTED);
        answer(() -> listener.onUserDataResponse(response));
    }

    public static void getProductData(Set<String> skus) {
        Set<String> unavailable = new HashSet<String>(skus);
        unavailable.retainAll(withdrawn);
        ProductDataResponse response = new ProductDataResponse(supported
                ? ProductDataResponse.RequestStatus.SUCCESSFUL : ProductDataResponse.RequestStatus.NOT_SUPPORTED, unavailable);
        answer(() -> listener.onProductDataResponse(response));
    }

    public static void getPurchaseUpdates(boolean reset) {
        List<Receipt> receipts = new ArrayList<Receipt>();
        for (String sku : paid) {
            receipts.add(new Receipt(sku, cancelled.contains(sku)));
        }
        PurchaseUpdatesResponse response = new PurchaseUpdatesResponse(supported
                ? PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL : PurchaseUpdatesResponse.RequestStatus.NOT_SUPPORTED, receipts);
        answer(() -> listener.onPurchaseUpdatesResponse(response));
    }

    public static RequestId purchase(String sku) {
        PurchaseResponse.RequestStatus status = !supported ? PurchaseResponse.RequestStatus.NOT_SUPPORTED
                : paid.contains(sku) ? PurchaseResponse.RequestStatus.SUCCESSFUL : PurchaseResponse.RequestStatus.FAILED;
        PurchaseResponse response = new PurchaseResponse(status,
                status == PurchaseResponse.RequestStatus.SUCCESSFUL ? new Receipt(sku, false) : null);
        answer(() -> listener.onPurchaseResponse(response));
        return new RequestId();
    }

    private static void answer(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
    }
}
