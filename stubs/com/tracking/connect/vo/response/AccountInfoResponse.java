// Stand-in for the maker's account info answer (com.tracking.connect.vo.response
// .AccountInfoResponse, not served by the registry). The project only makes an empty one.
package com.tracking.connect.vo.response;

public class AccountInfoResponse {

    public AccountInfoResponse() {
    }
}
