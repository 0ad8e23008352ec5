package com.shimo.office.excel.framework.common;

/** Stand-in: spreadsheet result; status 0 is success. */
public record ResponseResult(int getStatus, String getMessage) { }
