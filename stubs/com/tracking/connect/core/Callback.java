// Stand-in for the maker's attribution/report backend client callback
// (com.tracking.connect.core.Callback, not served by the registry): ok with the result, error or
// warn with a code and a message.
package com.tracking.connect.core;

public interface Callback<T> {
    void ok(T t);

    void error(Integer code, String msg);

    void warn(Integer code, String msg);
}
