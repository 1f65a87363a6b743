package com.component.banner.model;

/**
 * Common base of the models a ConvenientBanner pages through (image modules, ad slots, plain image
 * strings); it carries no members of its own.
 */
public class BaseBannerModel {
}
