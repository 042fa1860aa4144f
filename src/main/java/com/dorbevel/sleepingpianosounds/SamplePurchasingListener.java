package com.dorbevel.sleepingpianosounds;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;

/**
 * Hands each answer of the purchasing service to SampleIapManager: the receipts and unavailable
 * SKUs of a successful answer, and a message for any other.
 */
public class SamplePurchasingListener implements PurchasingListener {
    private final SampleIapManager iapManager;

    public SamplePurchasingListener(final SampleIapManager iapManager) {
        this.iapManager = iapManager;
    }

    @Override
    public void onUserDataResponse(final UserDataResponse response) {
        if (response.getRequestStatus() != UserDataResponse.RequestStatus.SUCCESSFUL) {
            iapManager.showMessage("User data: " + response.getRequestStatus());
        }
    }

    @Override
    public void onProductDataResponse(final ProductDataResponse response) {
        if (response.getRequestStatus() == ProductDataResponse.RequestStatus.SUCCESSFUL) {
            iapManager.setUnavailableSkus(response.getUnavailableSkus());
        } else {
            iapManager.showMessage("Product data: " + response.getRequestStatus());
        }
    }

    @Override
    public void onPurchaseResponse(final PurchaseResponse response) {
        if (response.getRequestStatus() == PurchaseResponse.RequestStatus.SUCCESSFUL) {
            iapManager.handleReceipt(response.getReceipt());
        } else {
            iapManager.showMessage("Purchase: " + response.getRequestStatus());
        }
    }

    @Override
    public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse response) {
        if (response.getRequestStatus() == PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL) {
            for (final Receipt receipt : response.getReceipts()) {
                iapManager.handleReceipt(receipt);
            }
        } else {
            iapManager.showMessage("Purchase updates: " + response.getRequestStatus());
        }
    }
}
