// Stand-in for Firebase Installations' token
package tokens;

public class TokenResult {}
