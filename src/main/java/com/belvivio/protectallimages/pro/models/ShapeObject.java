package com.belvivio.protectallimages.pro.models;

/** A border colour of the filter list; ListFilterAdapter only keeps the list */
public class ShapeObject {
}
