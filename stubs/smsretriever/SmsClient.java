// Stand-in for Play services' SMS retriever client (a BaseGmsClient of its service).
package smsretriever;

import android.os.IInterface;

import clients.BaseClient;

public class SmsClient extends BaseClient {
    private final SmsService service;

    public SmsClient(SmsService service) {
        this.service = service;
    }

    @Override
    public IInterface getService() {
        return service;
    }
}
