// Stand-in for the data transport runtime's transport runtime
package runtime;

public interface Pipeline {
}
