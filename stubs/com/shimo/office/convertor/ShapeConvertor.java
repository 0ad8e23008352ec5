package com.shimo.office.convertor;

/** Stand-in: chart and shape rendering, by the LibreOffice conversion. */
public class ShapeConvertor {

    public static DesktopConvertResult convertShape(DesktopConvertInfo info) {
        return DesktopFormatConvertor.process(info);
    }
}
