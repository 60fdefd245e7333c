/*
 * Wraps a string as an OkHttp request body. The text is stored as given, and contentType reports
 * one media type shared by every instance. writeTo encodes the text as UTF-8 only when it is
 * called, then copies all of its bytes to the sink.
 */
package com.dorlarex.pro.network.converter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yijuliuliangzhushou.wifl.StringFog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;

public class HeaderRequestBody extends RequestBody {

    public String content;

    public static final MediaType mediaType = MediaType.parse(StringFog.a("", ""));

    public static final Charset charset = StandardCharsets.UTF_8;

    public static RequestBody create(String content) {
        return new HeaderRequestBody(content);
    }

    public HeaderRequestBody(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // A null content is accepted at construction and fails only here, when the body is
        // written.
        if (content == null)
            throw new NullPointerException(StringFog.a("", ""));
        byte[] contentBytes = content.getBytes(charset);
        int byteCount = contentBytes.length;
        Util.checkOffsetAndCount(contentBytes.length, 0L, byteCount);
        sink.write(contentBytes, 0, byteCount);
    }
}
