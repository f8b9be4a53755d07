// Stand-in for SLF4J's ILoggerFactory as cg.e_2 implements it: c(name) is getLogger(name).
package ag;

public interface ILoggerFactory {
    a_2 c(String name);
}
