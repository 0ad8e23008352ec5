package com.shimo.office.desktop;

import com.shimo.office.excel.framework.common.ResponseResult;
import com.shimo.office.shark.desktop.DesktopExportInfo;
import com.shimo.office.shark.desktop.DesktopOfficeExport;

/** Stand-in: spreadsheet export, through the document one. */
public class DesktopExcelExport {

    public static ResponseResult execute(DesktopExportInfo info) {
        var result = DesktopOfficeExport.execute(info);
        return new ResponseResult(result.getStatus(), result.getMessage());
    }
}
