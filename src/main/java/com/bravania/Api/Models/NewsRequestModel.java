/*
 * Body of a posts request: which category, and which page of what size, with pages counted from 1.
 */
package com.bravania.Api.Models;

public class NewsRequestModel {
    public String CategoryId;
    public int PageSize;
    public int PageNumber;
}
