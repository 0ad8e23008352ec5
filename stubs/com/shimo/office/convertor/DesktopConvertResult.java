package com.shimo.office.convertor;

/** Stand-in: conversion result; status 0 is success. */
public record DesktopConvertResult(int getStatus, String getMessage) { }
