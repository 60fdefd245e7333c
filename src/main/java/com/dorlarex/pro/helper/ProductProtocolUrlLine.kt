/*
 * Turns a protocol response into its protocolUrl plus a newline. It can be passed wherever a
 * (ProductProtocolResponse) -> CharSequence function is expected.
 */
package com.dorlarex.pro.helper

import com.tracking.connect.vo.response.ProductProtocolResponse

internal object ProductProtocolUrlLine : Function1<ProductProtocolResponse, CharSequence> {
    override fun invoke(it: ProductProtocolResponse): CharSequence {
        return "${it.protocolUrl}\n"
    }
}
