// Stand-in for the maker's product protocol entry (com.tracking.connect.vo.response
// .ProductProtocolResponse, not served by the registry): the protocol's URL.
package com.tracking.connect.vo.response;

public class ProductProtocolResponse {

    private String protocolUrl;

    public String getProtocolUrl() {
        return protocolUrl;
    }
}
