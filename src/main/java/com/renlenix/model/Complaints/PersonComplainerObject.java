package com.renlenix.model.Complaints;

/**
 * The person part of a complainer's info. The app never fills it: the server knows the signed-in
 * person by the request's token, so it goes out as an empty object.
 */
public class PersonComplainerObject {
}
