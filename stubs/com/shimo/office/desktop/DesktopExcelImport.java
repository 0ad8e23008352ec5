package com.shimo.office.desktop;

import com.shimo.office.excel.framework.common.ResponseResult;
import com.shimo.office.shark.desktop.DesktopImportInfo;
import com.shimo.office.shark.desktop.DesktopOfficeImport;

/** Stand-in: spreadsheet import, through the document one. */
public class DesktopExcelImport {

    public static ResponseResult execute(DesktopImportInfo info) {
        var result = DesktopOfficeImport.execute(info);
        return new ResponseResult(result.getStatus(), result.getMessage());
    }
}
