// Stand-in for Firebase Installations' token result
package tokens;

public class TokenResult {
}
