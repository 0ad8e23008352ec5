package com.shimo.office.shark.common;

/** Stand-in: document result; status 0 is success. */
public record ResponseResult<T>(int getStatus, String getMessage) { }
