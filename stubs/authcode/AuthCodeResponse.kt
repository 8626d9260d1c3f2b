// Plain stand-in for the OpenID Connect library's redirect result (sign-in is not rebuilt here).
package authcode

class AuthCodeResponse(val code: String?, val state: String?)
