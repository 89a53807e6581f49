package unnamed;

/**
 * Callback interface for handling credential request results.
 */
public interface CredentialsCallback {
  /**
   * Invoked when credentials are successfully retrieved.
   */
  void onCredentialsRequestSuccess(String email, String idToken);

  /**
   * Invoked when a credential request fails.
   *
   * @param error Error message describing the failure reason
   */
  void onCredentialsRequestFailed(String error);
}
